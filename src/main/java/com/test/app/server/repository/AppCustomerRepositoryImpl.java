/*
 * Binds the JPA repository base to AppCustomer. Each finder passes a field name and value to
 * findBy, which keeps the rows whose field equals the value; search is inherited from the base,
 * not written here.
 */
package com.test.app.server.repository;

import com.test.app.shared.customers.AppCustomer;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AppCustomerRepositoryImpl extends JpaEntityRepository<AppCustomer> implements AppCustomerRepository<AppCustomer> {

	public AppCustomerRepositoryImpl() {
		super(AppCustomer.class);
	}

	@Override
	public List<AppCustomer> findByContactId(String contactId) {
		// The field name is spliced into the JPQL as written, so it must stay equal to the
		// AppCustomer field.
		return findBy("contactId", contactId);
	}

	@Override
	public List<AppCustomer> findByAppCustomerType(String appCustomerType) {
		return findBy("appCustomerType", appCustomerType);
	}

	@Override
	public List<AppCustomer> findByAppCustomerCategory(String appCustomerCategory) {
		return findBy("appCustomerCategory", appCustomerCategory);
	}
}
