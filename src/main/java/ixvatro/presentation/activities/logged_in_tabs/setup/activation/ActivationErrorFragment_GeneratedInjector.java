/*
 * Declares the single method through which the dependency-injection component fills an
 * ActivationErrorFragment's injected fields.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.activation;

public interface ActivationErrorFragment_GeneratedInjector {
  void injectActivationErrorFragment(ActivationErrorFragment activationErrorFragment);
}
