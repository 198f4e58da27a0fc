// Stand-in for the social SDK's GraphUser, not the real library.
package com.facebook.model;

public interface GraphUser extends GraphObject {

	String getName();
}
