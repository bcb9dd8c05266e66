/*
 * Holds the app name, feedback address, publisher name and package id that the menu and sharing
 * intents use.
 */
package com.melvivel.punjabisms;

public class Constant {
	static String application_name = "Punjabi SMS";
	static String email = "feedback@mail.example";
	static String developer_name="examplepublisher";
	static String package_name="com.melvivel.punjabisms";
}
