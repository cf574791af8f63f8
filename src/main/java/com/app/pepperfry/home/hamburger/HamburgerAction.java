package com.app.pepperfry.home.hamburger;

/**
 * Values are passed to CategoryListener.onCategoryClicked, as the user header does with
 * ACTION_MY_ACCOUNT.
 */
public enum HamburgerAction {
    ACTION_URL,         //URL
    ACTION_SIGN_UP,     //Sign Up
    ACTION_MY_ACCOUNT,  //My Account
    ACTION_LOGIN,       //Login
    ACTION_CATEGORIES,  //Categories
    ACTION_ORDERS,      //Orders
    ACTION_WALLET,      //Wallet
    ACTION_MY_ORDER,    //My Orders
    /*For sharing an app*/
    ACTION_SHARE_APP,
    ACTION_LOGOUT,      // logout
    NO_ACTION
}
