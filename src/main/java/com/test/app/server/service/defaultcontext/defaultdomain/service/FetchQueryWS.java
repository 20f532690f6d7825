/*
 * Exposes one POST endpoint that takes no request body, calls the injected FetchQuery service and
 * returns its FetchQ list under the data key of a ResponseBean with success and message entries.
 * The class sits in a service subpackage but is mapped like the other controllers. Any exception
 * from the service propagates before a response is built.
 */
package com.test.app.server.service.defaultcontext.defaultdomain.service;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.test.app.server.businessservice.defaultcontext.defaultdomain.FetchQuery;
import com.test.app.shared.defaultcontext.FetchQ;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.context.annotation.ScopedProxyMode;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Request scope with a class-based proxy creates one controller instance per HTTP request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/FetchQueryWS")
public class FetchQueryWS {

	@Autowired
	private FetchQuery fetchquery;

	/**
	 * Only requests sent with Content-Type application/json match this POST mapping, even with no
	 * body to read.
	 */
	@RequestMapping(value = "/proFetchQuery", consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> proFetchQuery() throws Exception, SpartanBusinessValidationFailedException,
			SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		// An empty list is still reported as success with status 201, since no check follows the
		// call.
		List<FetchQ> _ruleOutput = fetchquery.proFetchQuery();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully executed " );
		responseBean.add("data",_ruleOutput); 
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
}
