/*
 * Keeps one shared ConfigApi instance, which ResourceLoader builds when this class is first
 * loaded.
 */
package app.api.config;

import loader.ResourceLoader;

import app.repository.api.ConfigApi;

public final class ConfigApiHolder {
    public static ConfigApi api = ResourceLoader.create(ConfigApi.class);
}
