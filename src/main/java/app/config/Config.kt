package app.config

/** The app's configuration, held by ConfigStore. */
class Config
