package com.dalvelin.app.app;

/**
 * onCreate casts the component to this type to fill the application's fields.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}
