/*
 * The side a config is for; its lowercase name becomes part of the config's file name.
 */
package it.hurts.shatterbyte.shatterlib.module.config;

public enum ConfigSide { CLIENT, SERVER }
