/*
 * Exposes REST endpoints under /CaseSubmition for listing, creating, updating, deleting and
 * looking up case submissions, plus a CaseQ query over two timestamps. Most handlers delegate to
 * CaseSubmitionRepository and wrap a Spring TransactionException in a SpartanTransactionException.
 * The single-object save instead hands the entity to the StoreDate business service and does not
 * call the repository itself. Responses are ResponseBean maps with success, message and sometimes
 * data, returned with 200 or 201. The list save and list update share a path and method with their
 * single-object forms and are selected by the presence of the isArray header.
 */
package com.test.app.server.service;

import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.bean.FindByBean;
import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.athena.framework.server.exception.repository.SpartanTransactionException;
import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;
import com.test.app.server.businessservice.defaultcontext.defaultdomain.StoreDate;
import com.test.app.server.repository.CaseSubmitionRepository;
import com.test.app.shared.defaultdomain.CaseSubmition;

import java.sql.Timestamp;
import java.util.List;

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
 * Request scope through a class-based proxy means each HTTP request gets its own controller
 * instance, and beans injected into singletons see the one for the current request.
 */
@RestController 
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@SourceCodeAuthorClass(createdBy = "john.doe", updatedBy = "john.doe", versionNumber = "2", comments = "Service for CaseSubmition Transaction table", complexity = Complexity.MEDIUM)
@RequestMapping("/CaseSubmition")
public class CaseSubmitionServiceImpl extends CaseSubmitionService {
	
	 @Autowired
	   private RuntimeLogInfoHelper runtimeLogInfoHelper;

	 @Autowired
	   private Sprinkler sprinkler;
	
	   @Autowired 
	   private CaseSubmitionRepository<CaseSubmition> caseSubmitionrepo;
	   
	   /**
	    * Business service used only by the single-object save; the other handlers go straight to
	    * the repository.
	    */
	   @Autowired
	   private StoreDate storedate;
	 
	    	    	 
		 /**
		  * No try block here, so any repository failure passes through as thrown, unlike the write
		  * handlers.
		  */
		 @Override
		@RequestMapping(value="/findAll", method = RequestMethod.GET)
		public HttpEntity<ResponseBean> findAll() throws  SpartanPersistenceException, Exception {
			ResponseBean responseBean = new ResponseBean();
			HttpStatus httpStatus = HttpStatus.OK;
			
			List<CaseSubmition> lstcasesubmition  = caseSubmitionrepo.findAll();
			responseBean.add("success", true);
			responseBean.add("message", "Successfully retrived ");
			responseBean.add("data", lstcasesubmition);
			
			return new ResponseEntity<ResponseBean>(responseBean,httpStatus );
		}
 
						/**
						 * Matched when the isArray header is present on a JSON POST, whatever its
						 * value; the parsed flag is not used. Saves the whole list in one
						 * repository call and returns 201 without data.
						 */
						@Override
						@RequestMapping(consumes = "application/json", headers="isArray",method = RequestMethod.POST)
					public HttpEntity<ResponseBean> save(@RequestBody List<CaseSubmition> entity,
										@RequestHeader("isArray") boolean isCollection)
							throws SpartanPersistenceException, SpartanTransactionException, Exception {
						
				   ResponseBean responseBean = new ResponseBean();
				 	HttpStatus httpStatus = HttpStatus.CREATED;
				 				 	try {
								caseSubmitionrepo.save(entity);
								responseBean.add("success", true);
								responseBean.add("message", "Successfully Created");
							 	httpStatus = HttpStatus.CREATED;
				} catch (TransactionException e) {
					throw new SpartanTransactionException("can not save", e.getRootCause());
				}
				return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
		}
					
			    	/**
			    	 * The id comes from the cid path segment as a string; the reply has no data
			    	 * entry.
			    	 */
			    	@Override
				@RequestMapping(value="/{cid}", consumes = "application/json", method = RequestMethod.DELETE)
				public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id) throws SpartanPersistenceException, SpartanTransactionException, Exception {
				 
				 ResponseBean responseBean = new ResponseBean();
				 	HttpStatus httpStatus = HttpStatus.OK;
				 	
				 	try {
			  			  
						caseSubmitionrepo.delete(id);
						httpStatus = HttpStatus.OK;
						responseBean.add("success", true);
						responseBean.add("message", "Successfully deleted ");
						
				} catch (TransactionException e) {
					throw new SpartanTransactionException("can not delete", e.getRootCause());
				}				
				return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
				
			}	 		
					
			    	/**
			    	 * On success the data entry is the entity's primary key rendered with
			    	 * toString, not the entity itself.
			    	 */
			    	@Override
				@RequestMapping(consumes = "application/json", method = RequestMethod.PUT)
				public HttpEntity<ResponseBean> update(@RequestBody CaseSubmition entity) throws SpartanPersistenceException, SpartanTransactionException, Exception {
				 ResponseBean responseBean = new ResponseBean();
				 
				 HttpStatus httpStatus = HttpStatus.OK;
				 	try {
									 	caseSubmitionrepo.update(entity);
									 	responseBean.add("success", true);
										responseBean.add("message", "Successfully updated ");
										responseBean.add("data", entity._getPrimarykey().toString()); 
				
				} catch (TransactionException e) {
					throw new SpartanTransactionException("can not update", e.getRootCause());
				}
				return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
			}
					
			    	/**
			    	 * List update, selected by the isArray header like the list save; status stays
			    	 * 200.
			    	 */
			    	@Override
				@RequestMapping(consumes = "application/json", headers="isArray", method = RequestMethod.PUT)
				public HttpEntity<ResponseBean> update(@RequestBody List<CaseSubmition> entity,
					@RequestHeader("isArray") boolean isCollection)
							throws SpartanPersistenceException, SpartanTransactionException, Exception {
						
				     ResponseBean responseBean = new ResponseBean();
				 	HttpStatus httpStatus = HttpStatus.OK;
		try {
			caseSubmitionrepo.update(entity);
			responseBean.add("success", true);
			responseBean.add("message", "Successfully updated entities");
			httpStatus = HttpStatus.OK;
		} catch (TransactionException e) {
			throw new SpartanTransactionException("can not update", e.getRootCause());
		}
		
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
	 
 
		/**
		 * Casts the find key to String before the lookup and returns the single result under data
		 * as given, with no not-found check.
		 */
		@Override
		@RequestMapping(value="/findById", method = RequestMethod.POST)	
		public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)
										throws SpartanPersistenceException, Exception {
							
			ResponseBean responseBean = new ResponseBean();
			HttpStatus httpStatus = HttpStatus.OK;
				
			try {
				CaseSubmition caseSubmition = caseSubmitionrepo.findById((String) findByBean.getFindKey());
				responseBean.add("success", true);
				responseBean.add("message", "Successfully retrived ");
				responseBean.add("data", caseSubmition);
			} catch (TransactionException e) {
				throw new SpartanTransactionException("can not find ID", e.getRootCause());
			}
			 
			return new ResponseEntity<ResponseBean>(responseBean, httpStatus);		
					} 
   
			/**
			 * Both path segments are bound as Timestamp and passed to the repository in order,
			 * submitionDate first and then submitionDate1, and the repository decides how they
			 * bound the query. The request has no body, and exceptions are not wrapped here.
			 */
			@Override
			@RequestMapping(value="/CaseQ/{submitionDate}/{submitionDate1}", method = RequestMethod.POST)
			public HttpEntity<ResponseBean> CaseQ(@PathVariable Timestamp submitionDate,
									@PathVariable Timestamp submitionDate1)
					throws SpartanPersistenceException, Exception {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.OK;
		
		List<CaseSubmition> lstcasesubmition  = caseSubmitionrepo.CaseQ(submitionDate,submitionDate1);
		responseBean.add("success", true);
		responseBean.add("message", "Successfully retrived ");
		responseBean.add("data", lstcasesubmition );
		
		return new ResponseEntity<ResponseBean>(responseBean,httpStatus);

}
 
					/**
					 * Handles a JSON POST without the isArray header. Saving and date handling
					 * happen inside storedate.proStoreDate; this method only reports success with
					 * 201 and the message "Successfully executed", and adds no data. Any exception
					 * from proStoreDate, including the declared business exceptions, passes
					 * through because there is no catch.
					 */
					@Override
			@RequestMapping(consumes = "application/json", method = RequestMethod.POST)
			public HttpEntity<ResponseBean> save(@RequestBody CaseSubmition entity) throws Exception,
					SpartanBusinessValidationFailedException, SpartanDataNotFoundException,
					SpartanIncorrectDataException, SpartanPersistenceException {
				ResponseBean responseBean = new ResponseBean();
					HttpStatus httpStatus = HttpStatus.CREATED;
						 
						//StoreDate
				 storedate.proStoreDate(entity);
						 
						  
				// These entries are set only after proStoreDate returns normally.
				responseBean.add("success", true);
				responseBean.add("message", "Successfully executed ");
				
				return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
			}
}
