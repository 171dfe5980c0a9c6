/*
 * An empty class with no members, which gives callers nothing to use.
 */
package com.yz.rotita;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
