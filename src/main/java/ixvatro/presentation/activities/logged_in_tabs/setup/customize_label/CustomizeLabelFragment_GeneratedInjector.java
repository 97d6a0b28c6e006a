/*
 * Single-method interface for injecting dependencies into a CustomizeLabelFragment instance.
 */
package ixvatro.presentation.activities.logged_in_tabs.setup.customize_label;

public interface CustomizeLabelFragment_GeneratedInjector {
  void injectCustomizeLabelFragment(CustomizeLabelFragment customizeLabelFragment);
}
