/*
 * Tree of nodes whose state is set to 0 or 1 here. reset clears the state recursively through all
 * descendants, while activate sets only this node to 1 and calls onActivated on its direct
 * children, which does nothing unless a subclass overrides it. Children are kept in a set, so
 * adding the same node twice has no effect.
 */
package hd.ervin3d.wallpaper.free;

import java.util.HashSet;

public class StateNode {

    public HashSet<StateNode> children;

    public int state;

    public StateNode() {
        children = new HashSet<>(2);
        state = 0;
    }

    public void addChild(StateNode node) {
        children.add(node);
    }

    public void reset() {
        state = 0;
        for (StateNode child : children) {
            child.reset();
        }
    }

    public boolean isActive() {
        return state == 1;
    }

    /**
     * Unlike reset, this clears only this node's own state; the detached children keep theirs.
     */
    public void clearChildren() {
        state = 0;
        children.clear();
    }

    public void activate() {
        state = 1;
        for (StateNode child : children) {
            child.onActivated();
        }
    }

    public void onActivated() {
        // do nothing
    }
}
