/*
 * Declares one method that accepts a DateListFragment, for a component that fills in its
 * dependencies.
 */
package ixvatro.presentation.activities.filters_screens.date_selection_fragment;

public interface DateListFragment_GeneratedInjector {
  void injectDateListFragment(DateListFragment dateListFragment);
}
