package com.norlavan.stms;

/**
 * Empty class with no members in this code.
 */
public class DataBindingTriggerClass {
}
