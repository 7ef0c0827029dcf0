package com.zalvovel.xml;

/**
 * Base of the handlers that read the values of one kind of XML element.
 */
public abstract class ElementHandler {
}
