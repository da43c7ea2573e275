package com.mopub.network;

/**
 * Stand-in for MoPub's AdResponse: own code written from its callers, not the maker's. A response
 * that carries no ad.
 */
public class AdResponse {
}
