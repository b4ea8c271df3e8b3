// Stand-in for the web library's value holder (AgentWeb, not on Maven Central): one mutable value.
package web;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
