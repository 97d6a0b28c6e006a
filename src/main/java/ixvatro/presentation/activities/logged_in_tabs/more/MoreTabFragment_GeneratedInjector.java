/*
 * The entry point that Hilt_MoreTabFragment.inject() calls after casting the fragment component to
 * this type.
 */
package ixvatro.presentation.activities.logged_in_tabs.more;

/**
 * The fragment component implements this to inject the fields of MoreTabFragment.
 */
public interface MoreTabFragment_GeneratedInjector {
  void injectMoreTabFragment(MoreTabFragment moreTabFragment);
}
