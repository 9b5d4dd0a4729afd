/*
 * Creates one AppConfig and passes that same instance to both the ServiceHub and the
 * TaskScheduler, then adds a JsonConverter; every object is built in the constructor and exposed
 * through public, reassignable fields.
 */
package app.di;

import app.config.AppConfig;

import app.hub.JsonConverter;

import app.hub.ServiceHub;

import app.task.TaskScheduler;

public final class ServiceLocator {
    public AppConfig preferences;
    public ServiceHub gateway;
    public JsonConverter converter;
    public TaskScheduler scheduler;

    public ServiceLocator() {
        AppConfig appConfig;
        appConfig = new AppConfig();
        preferences = appConfig;
        ServiceHub serviceHub = new ServiceHub(preferences);
        gateway = serviceHub;
        converter = new JsonConverter();
        scheduler = new TaskScheduler(9, preferences);
    }

}
