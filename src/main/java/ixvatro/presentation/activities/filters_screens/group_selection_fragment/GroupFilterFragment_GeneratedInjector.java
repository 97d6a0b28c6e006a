/*
 * Declares one method that accepts a GroupFilterFragment, for a component that fills in its
 * dependencies.
 */
package ixvatro.presentation.activities.filters_screens.group_selection_fragment;

public interface GroupFilterFragment_GeneratedInjector {
  void injectGroupFilterFragment(GroupFilterFragment groupFilterFragment);
}
