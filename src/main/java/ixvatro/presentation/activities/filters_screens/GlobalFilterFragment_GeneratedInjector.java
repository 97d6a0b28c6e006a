/*
 * Declares the hook through which Hilt injects dependencies into a GlobalFilterFragment.
 */
package ixvatro.presentation.activities.filters_screens;

public interface GlobalFilterFragment_GeneratedInjector {
  void injectGlobalFilterFragment(GlobalFilterFragment globalFilterFragment);
}
