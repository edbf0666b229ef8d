// Stand-in for a Graph API response (com.facebook): the Graph API is a service that can't be
// reached from here; the GraphRequest stand-in answers with an empty response.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
