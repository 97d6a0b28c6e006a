/*
 * Lets a Dagger component inject members into a ServiceTypeFilterFragment through one method.
 */
package ixvatro.presentation.activities.filters_screens.maintenance_service_type_filter;

public interface ServiceTypeFilterFragment_GeneratedInjector {
  void injectServiceTypeFilterFragment(ServiceTypeFilterFragment serviceTypeFilterFragment);
}
