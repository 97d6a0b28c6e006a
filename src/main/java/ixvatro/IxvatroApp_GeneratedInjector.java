/*
 * Single-method contract through which IxvatroApp receives its @Inject fields.
 */
package ixvatro;

/**
 * The application component implements this to inject the fields of IxvatroApp.
 */
public interface IxvatroApp_GeneratedInjector {
  void injectIxvatroApp(IxvatroApp ixvatroApp);
}
