/*
 * Only the success flag is kept from the reply.
 */
package com.dorrerex.allpassnewsletter;

/** The newsletter service's JSON reply. */
public class RequestResponse {

  boolean success;
}
