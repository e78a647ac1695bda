/*
 * Empty public class in the app package, with no fields or methods.
 */
package com.pelvira.mod3;

public class DataBindingTriggerClass {}
