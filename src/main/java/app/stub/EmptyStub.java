/*
 * Empty class with no fields or methods, holding no state or behavior.
 */
package app.stub;

public class EmptyStub {
}
