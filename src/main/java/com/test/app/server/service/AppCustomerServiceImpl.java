/*
 * Exposes REST endpoints under /AppCustomer that read, create, update, delete and search customer
 * records by handing each call to the injected AppCustomerRepository. Every handler builds a fresh
 * ResponseBean with success and message entries, and data for most, then returns it in a
 * ResponseEntity with status 200 or 201. Writes and the finder lookups turn a Spring
 * TransactionException into a SpartanTransactionException that carries the root cause, while
 * findAll and search let repository exceptions pass through unchanged. The single-object and list
 * forms of save and update share a path and HTTP method and are told apart by the isArray header.
 */
package com.test.app.server.service;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;
import com.test.app.server.repository.AppCustomerRepository;
import com.test.app.shared.customers.AppCustomer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.TransactionException;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Request scope gives each HTTP request its own controller instance; the TARGET_CLASS proxy lets
 * singleton beans hold a reference that resolves to the current request's instance.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "", versionNumber = "1", comments = "Service for AppCustomer Master table Entity", complexity = Complexity.LOW)
@RequestMapping("/AppCustomer")
public class AppCustomerServiceImpl extends AppCustomerService {

	@Autowired
	private RuntimeLogInfoHelper runtimeLogInfoHelper;

	@Autowired
	private Sprinkler sprinkler;

	/**
	 * Repository typed to AppCustomer; every handler below delegates its persistence work to it.
	 */
	@Autowired
	private AppCustomerRepository<AppCustomer> appCustomerrepo;

	 

	/**
	 * Returns every customer the repository yields under data; there is no try block, so a failure
	 * in findAll reaches the caller as thrown rather than wrapped.
	 */
	@Override
	@RequestMapping(value = "/findAll", method = RequestMethod.GET)
	public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		List<AppCustomer> lstappcustomer = appCustomerrepo.findAll();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomer);

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	 

	/**
	 * Handles a JSON POST to /AppCustomer without the isArray header; a request carrying that
	 * header is matched by the more specific list overload instead. Echoes the submitted entity
	 * back under data with status 201.
	 */
	@Override
	@RequestMapping(consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody AppCustomer entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;

		try {
			// save runs before any response entry is set, so on failure the method throws and no
			// partly filled bean is returned.
			appCustomerrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			responseBean.add("data", entity);
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			// Only TransactionException is wrapped; getRootCause gives the innermost cause, so
			// that is what the new exception carries rather than the Spring wrapper.
			throw new SpartanTransactionException("can not save", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * Chosen whenever the isArray header is present, whatever its value; the bound isCollection
	 * flag is not consulted, so a header of isArray: false still lands here. Unlike the single
	 * save, no data entry is added.
	 */
	@Override
	@RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> save(@RequestBody List<AppCustomer> entity,
			@RequestHeader("isArray") boolean isCollection) throws SpartanPersistenceException, SpartanTransactionException,
			Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		try {
			appCustomerrepo.save(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully Created");
			httpStatus = HttpStatus.CREATED;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not save", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * The cid path segment is passed to the repository as the id string; status stays 200 and the
	 * response carries no data.
	 */
	@Override
	@RequestMapping(value = "/{cid}", consumes = "application/json", method = RequestMethod.DELETE)
	public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		try {

			appCustomerrepo.delete(id);
			httpStatus = HttpStatus.OK;
			responseBean.add("success", true);
			responseBean.add("message", "Successfully deleted ");

		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not delete", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	/**
	 * Replies with the primary key as a string under data instead of the whole entity. For
	 * example, a key object whose toString gives "42" yields data "42".
	 */
	@Override
	@RequestMapping(consumes = "application/json", method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody AppCustomer entity)
			throws SpartanPersistenceException, SpartanTransactionException, Exception {
		ResponseBean responseBean = new ResponseBean();

		HttpStatus httpStatus = HttpStatus.OK;
		try {
			appCustomerrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated ");
			responseBean.add("data", entity._getPrimarykey().toString());

		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	/**
	 * List form of update, routed by the isArray header in the same way as the list save; the
	 * reply carries only success and message.
	 */
	@Override
	@RequestMapping(consumes = "application/json", headers = "isArray", method = RequestMethod.PUT)
	public HttpEntity<ResponseBean> update(@RequestBody List<AppCustomer> entity,
			@RequestHeader("isArray") boolean isCollection) throws SpartanPersistenceException, SpartanTransactionException,
			Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		try {

			appCustomerrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}

	 

	/**
	 * Passes the posted field-to-value map, the query name AppCustomer.DefaultFinders and the
	 * field type metadata to the repository, then returns its untyped result list. No transaction
	 * wrapping is applied here.
	 */
	@Override
	@RequestMapping(value = "/search", consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> search(@RequestBody Map<String, Object> fieldData)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		List<Object> lstappcustomer = appCustomerrepo.search("AppCustomer.DefaultFinders", fieldData,
				getFieldMetaData());
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstappcustomer);

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}

	/**
	 * Builds a new map on each call that gives each searchable field by its type name; only
	 * customerName is declared, as String.
	 */
	private Map<String, String> getFieldMetaData() {
		Map<String, String> fieldMetaData = new HashMap<String, String>();

		fieldMetaData.put("customerName", "String");

		return fieldMetaData;
	}

	 
    
	/**
	 * The find key is cast to String before the lookup; a ClassCastException from that cast is not
	 * caught by the TransactionException handler and passes through.
	 */
	@Override
	@RequestMapping(value = "/findByContactId", method = RequestMethod.POST)	
	public HttpEntity<ResponseBean> findByContactId(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		try {
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByContactId((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer);
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}
    
    
    
	/**
	 * Same pattern as findByContactId, filtering by customer type; the wrapped message reads "can
	 * not find ID" for every finder.
	 */
	@Override
	@RequestMapping(value = "/findByAppCustomerType", method = RequestMethod.POST)	
	public HttpEntity<ResponseBean> findByAppCustomerType(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		try {
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByAppCustomerType((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer);
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}
    
    
    
	/**
	 * Same pattern again, filtering by customer category.
	 */
	@Override
	@RequestMapping(value = "/findByAppCustomerCategory", method = RequestMethod.POST)	
	public HttpEntity<ResponseBean> findByAppCustomerCategory(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		try {
			List<AppCustomer> lstappcustomer = appCustomerrepo.findByAppCustomerCategory((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstappcustomer);
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}
    
    
    
	/**
	 * Returns a single AppCustomer rather than a list; whatever the repository returns for the key
	 * is placed under data unchecked, with status 200.
	 */
	@Override
	@RequestMapping(value = "/findById", method = RequestMethod.POST)	
	public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)
			throws SpartanPersistenceException, Exception {

		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;

		try {
			AppCustomer appCustomer = appCustomerrepo.findById((String) findByBean.getFindKey());
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", appCustomer);
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not find ID", e.getRootCause());
		}

		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);

	}
		
}
