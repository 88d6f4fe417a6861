/*
 * The outcome is not returned; it reaches the caller through the given NewsletterListener.
 */
package com.dorrerex.allpassnewsletter;

import android.content.Context;

/**
 * Subscribes an address to newsletters; arrayIDs is the list of newsletter ids as one string.
 */
public interface INewsletters {

  void subscribeToNewsletter(Context context, String email, String arrayIDs, NewsletterListener listener);
}
