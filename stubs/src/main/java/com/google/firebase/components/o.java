package com.google.firebase.components;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's lazy set of component providers, under the short name that the app's merged launch
 * task (ReferrerOrFirebaseTask) names; Firebase's own class is package-private. a holds the providers until the
 * set is first read, b their values after that.
 */
public final class o {
    public final Set a = new HashSet();
    public Set b;
}
