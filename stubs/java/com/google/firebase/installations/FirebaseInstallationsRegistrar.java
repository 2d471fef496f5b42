/*
 * GEN stand-in for FirebaseInstallationsRegistrar
 */
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {

}
