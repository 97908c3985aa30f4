/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.dalvelin.app;

public class DataBindingTriggerClass {
}
