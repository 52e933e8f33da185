package com.taltatro.app;

/**
 * Configuration for this application. The configuration includes the
 * base URL of the server.
 */
public class Configuration {

     public static final String URL = "https://m.store.example/app/";

}
