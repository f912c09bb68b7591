/*
 * Keeps one shared MainRingApi instance, which ResourceLoader builds when this class is first
 * loaded.
 */
package app.api.config;

import loader.ResourceLoader;

import app.repository.api.MainRingApi;

public final class MainApiHolder {
    public static MainRingApi api = ResourceLoader.create(MainRingApi.class);
}
