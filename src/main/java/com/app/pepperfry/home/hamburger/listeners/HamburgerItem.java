package com.app.pepperfry.home.hamburger.listeners;

// Marker interface.
public interface HamburgerItem {}
