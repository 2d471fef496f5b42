/*
 * Stands in for Compose's SlotWriter, the editor of a composition's slot table (groups of five
 * ints in b, slot values in c, anchors in d, per-anchor data in e, and the gap and cursor
 * positions). Nothing is composed in this app, so no table is ever edited: the arrays stay empty
 * and the editing calls do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class k92 {
    /** Group words, five per group. */
    public int[] b = new int[0];
    /** Slot values. */
    public Object[] c = new Object[0];
    /** Anchors, in group order. */
    public ArrayList<Anchor> d = new ArrayList<>();
    /** Data kept for anchors, if any. */
    public HashMap<Anchor, Object> e;
    /** Group gap start. */
    public int g;
    /** Current slot. */
    public int i;
    /** Slot gap start. */
    public int k;
    /** Slot gap owner. */
    public int l;
    /** Group gap owner. */
    public int m;
    /** Node count of the current group. */
    public int o;
    /** Current group. */
    public int t;
    /** Current group end. */
    public int u;
    /** Parent group. */
    public int v;

    /** Packs a slot index for storage in a group's data field. */
    public static int i(int slotIndex, int gapLength, int gapOwner, int capacity) {
        return slotIndex > gapOwner ? -(((capacity - gapLength) - slotIndex) + 1) : slotIndex;
    }

    public void a(Object value) {
    }

    public void a(int amount) {
    }

    public int B(int[] groups, int index) {
        return -1;
    }

    public void d() {
    }

    public void e(boolean normalClose) {
    }

    public boolean E() {
        return false;
    }

    public int f(int group) {
        return 0;
    }

    public boolean F(int start, int len) {
        return false;
    }

    public int g(int[] groups, int index) {
        return 0;
    }

    public void G(int start, int len, int group) {
    }

    public void j() {
    }

    public void J() {
    }

    public void k() {
    }

    public void L(int parent) {
    }

    public void M() {
    }

    public int o() {
        return 0;
    }

    public int q(int group) {
        return group;
    }

    public void Q(int group) {
    }

    public int s(int group) {
        return 0;
    }

    public void u(int size) {
    }

    public void v(int size, int group) {
    }

    public boolean w(int group) {
        return false;
    }

    public void x(h92 table, Object anchor) {
    }

    public void y(int index) {
    }

    public void z(int index, int group) {
    }
}
