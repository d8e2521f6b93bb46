// Stands in for JUnit's RunnerBuilder (obfuscated name waNCRL), as the library fragments in
// `unnamed` use it: gives the runner for a test class.
package org.junit.runners.model;

import unnamed.JLXcgDI;

public abstract class waNCRL {
    public abstract JLXcgDI runnerForClass(Class<?> testClass) throws Throwable;
}
