/*
 * A JPA entity for a customer, keyed by a string id that gets a random UUID on persist when none
 * is set. It also declares AppCustomer.DefaultFinders, the named query behind search.
 */
package com.test.app.shared.customers;

import java.util.UUID;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.NamedQuery;
import jakarta.persistence.PrePersist;

/**
 * A customer of the office. "AppCustomer.DefaultFinders" serves /AppCustomer/search: a parameter
 * left null narrows nothing.
 */
@Entity
@NamedQuery(name = "AppCustomer.DefaultFinders", query = "select e from AppCustomer e where (:customerName is null or e.customerName like :customerName)")
public class AppCustomer {

	@Id
	private String appCustomerId;

	/**
	 * DefaultFinders compares this with like, so a customerName parameter holding % or _ matches
	 * as a pattern, and one without them matches only the exact name.
	 */
	private String customerName;

	private String contactId;

	private String appCustomerType;

	private String appCustomerCategory;

	@PrePersist
	private void generateKey() {
		if (appCustomerId == null) {
			appCustomerId = UUID.randomUUID().toString();
		}
	}

	public String _getPrimarykey() {
		return appCustomerId;
	}

	public String getAppCustomerId() {
		return appCustomerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getContactId() {
		return contactId;
	}

	public String getAppCustomerType() {
		return appCustomerType;
	}

	public String getAppCustomerCategory() {
		return appCustomerCategory;
	}
}
