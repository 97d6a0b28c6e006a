/*
 * Hilt entry point, installed in the activity component, that exposes the method used to inject
 * dependencies into VideosActivity.
 */
package ixvatro.presentation.activities.logged_in_tabs.new_map.bottom_sheet.videos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideosActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideosActivity_GeneratedInjector {
  void injectVideosActivity(VideosActivity videosActivity);
}
