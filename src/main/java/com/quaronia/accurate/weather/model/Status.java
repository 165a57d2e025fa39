package com.quaronia.accurate.weather.model;

/**
 * State of a Resource: data from the network, an error, or cached data shown while loading.
 */
public enum Status {
    SUCCESS,
    ERROR,
    /**
     * Comes with the cached data, or null, while the request runs.
     */
    LOADING
}
