/*
 * Lets a Dagger component inject members into a PresetListFragment through one method.
 */
package ixvatro.presentation.activities.filters_screens.preset_selection_fragment;

public interface PresetListFragment_GeneratedInjector {
  void injectPresetListFragment(PresetListFragment presetListFragment);
}
