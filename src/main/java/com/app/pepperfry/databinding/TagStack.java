/*
 * Keeps a record of open tags for a cleaner object. addTagNode appends a new org.htmlcleaner.a0 to
 * nodeList, remembers it as lastNode and adds its name to nameSet. findElement walks nodeList from
 * the newest entry back and returns the first whose b equals the requested name. It returns null
 * when no entry matches, the name is null, the thread is interrupted or a stopping name is met
 * first.
 */
package com.app.pepperfry.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

public final class TagStack {
  /**
   * The fields are Object so the view constructor can store layouts in them; the tag methods cast
   * them back to List, Set and the cleaner type.
   */
  public final Object cleaner;

  public Object lastNode;

  public Object nameSet;

  public Object nodeList;

  public TagStack(org.htmlcleaner.q cleaner) {
        // nameSet is a set, so a name added twice is kept once, while nodeList keeps every entry
        // in insertion order.
        nodeList = new ArrayList();
        nameSet = new HashSet();
        this.cleaner = cleaner;
    }

    public TagStack(FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, SimpleDraweeView simpleDraweeView) {
        this.cleaner = frameLayout;
        this.lastNode = appCompatImageView;
        this.nodeList = frameLayout2;
        this.nameSet = simpleDraweeView;
    }

    public final void addTagNode(String tagName, org.htmlcleaner.y node, int position, org.htmlcleaner.f properties) {
        org.htmlcleaner.a0 tagNode = new org.htmlcleaner.a0(position, tagName, node);
        this.lastNode = tagNode;
        ((List) this.nodeList).add(tagNode);
        ((Set) this.nameSet).add(tagName);
    }

    public final org.htmlcleaner.a0 findElement(String tagName, org.htmlcleaner.f node) {
        String name;
        if (tagName == null) {
            return null;
        }
        List nodeList = (List) this.nodeList;
        ListIterator<org.htmlcleaner.a0> listIterator = nodeList.listIterator(nodeList.size());
        // The description is fetched once before the loop; when it is null, only an exact name
        // match can end the search early.
        org.htmlcleaner.y nodeDescription = ((org.htmlcleaner.q) this.cleaner).h(tagName, node);
        while (listIterator.hasPrevious()) {
            // An interrupted thread stops the search with null, the same result as no match.
            if (Thread.currentThread().isInterrupted()) {
                Objects.requireNonNull((org.htmlcleaner.q) this.cleaner);
                return null;
            }
            org.htmlcleaner.a0 previous = listIterator.previous();
            // Entries are checked newest first: with entries div, p, div, a search for div returns
            // the later div.
            if (tagName.equals(previous.b)) {
                return previous;
            }
            if (nodeDescription != null) {
                name = previous.b;
                boolean found = false;
                // An open tag listed in the description ends the search.
                Iterator it = nodeDescription.k.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (name.equals((String) it.next())) {
                            found = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // For example, if the description's k holds table and a table entry is met before
                // any match, the result is null even when an older match exists.
                if (found) {
                    return null;
                }
            }
        }
        return null;
    }
}
