/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlavan.stms;

public class DataBindingTriggerClass {
}
