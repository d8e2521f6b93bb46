// Stands in for Hamcrest's Description (obfuscated name waNCRL), as the library fragments in
// `unnamed` use it: text and values appended to a description.
package org.hamcrest;

public interface waNCRL {
    waNCRL appendText(String text);

    /** appendValue */
    waNCRL am2H(Object value);
}
