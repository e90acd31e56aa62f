/*
 * Groups an ID and a name with a list of user IDs, a vector of tasks and a password complexity
 * rule. All are supplied to the constructor and exposed through getters.
 */
package se.tortevio.Remote;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

public class RemoteGroup implements java.io.Serializable

{

	private static final long serialVersionUID = -6774395021985529910L;

	private int id;

	private String name;

	private ArrayList<String> users = new ArrayList<String>();

	private Vector<java.io.Serializable> tasks = new Vector<java.io.Serializable>();

	private RemoteComplexityRule complexityRule;



	/**
	 * The arguments replace the empty collections from the field initializers, so a null tasks or
	 * userIDs argument makes the matching getter return null. The lists are stored and returned
	 * without copying.
	 */
	public RemoteGroup(int groupID,String groupName,Vector<Serializable> tasks, RemoteComplexityRule complexityRule,ArrayList<String> userIDs) {

		this.id = groupID;

		this.name= groupName;

		this.complexityRule=complexityRule;

		this.users = userIDs;

		this.tasks=tasks;

	}

	public String getName() {

		return this.name;

	}

	public int getId() {

		return this.id;

	}



	public Vector<java.io.Serializable> getTasks() {

		return tasks;

	}



	public RemoteComplexityRule getComplexityRule() {

		return complexityRule;

	}



	public ArrayList<String> getUsers() {

		return users;

	}

}
