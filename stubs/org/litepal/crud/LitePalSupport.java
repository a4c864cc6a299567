// Stand-in for the LitePal library, which no registry here serves: only the members this app calls.
package org.litepal.crud;

/**
 * Base class of the beans stored through {@link org.litepal.LitePal}. Each subclass gets a table
 * named after its simple name, with one column per declared field.
 */
public abstract class LitePalSupport {
}
