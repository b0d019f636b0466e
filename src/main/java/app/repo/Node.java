/*
 * Immutable linked list cell; a chain is formed by passing an existing Node as next.
 */
package app.repo;

import Pb.x_2;

public final class Node {
    public final x_2 value;
    public final Node next;
    public Node(x_2 value, Node next) {
        this.value = value;
        this.next = next;
    }
}
