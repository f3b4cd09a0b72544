/*
 * Empty base class that PreferencesSuper extends; it declares no members.
 */
package com.evdeno.AUtility.store;

public class StoreBase {
}
