// Stand-in for ksoap2's SoapObject (not served by any registry): only what WebserviceCall calls.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A SOAP request element: its namespace, its name and its properties, each written as a child
 * element in the order it was added.
 */
public class SoapObject {

    final String namespace;
    final String name;
    final List<String> propertyNames = new ArrayList<>();
    final List<Object> propertyValues = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    /**
     * Adds a property; its value is written as text (null as an empty element).
     */
    public void addProperty(String name, Object value) {
        // Returns void here; ksoap2's returns this SoapObject for chaining.
        propertyNames.add(name);
        propertyValues.add(value);
    }
}
