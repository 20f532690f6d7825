/*
 * Exposes one POST endpoint that takes no request body, asks the injected FetchEmpQ service for a
 * CaseDto and returns it under the data key of a ResponseBean with success and message entries.
 * The service call runs first, so a thrown exception leaves the handler before any response is
 * built.
 */
package com.test.app.server.service.defaultcontext.defaultdomain;

import com.athena.framework.server.bean.ResponseBean;
import com.athena.framework.server.exception.biz.SpartanBusinessValidationFailedException;
import com.athena.framework.server.exception.biz.SpartanDataNotFoundException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.exception.repository.SpartanPersistenceException;
import com.test.app.server.businessservice.defaultcontext.defaultdomain.FetchEmpQ;
import com.test.app.shared.defaultcontext.defaultdomain.CaseDto;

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
 * Request scope with a class-based proxy yields a separate controller instance for each HTTP
 * request.
 */
@RestController
@Scope(value = "request", proxyMode = ScopedProxyMode.TARGET_CLASS)
@RequestMapping("/FetchEmpQWS")
public class FetchEmpQWS {

	@Autowired
	private FetchEmpQ fetchempq;

	/**
	 * The request must declare Content-Type application/json to match this mapping, although no
	 * body is bound.
	 */
	@RequestMapping(value = "/proFetchEmpQ", consumes = "application/json", method = RequestMethod.POST)
	public HttpEntity<ResponseBean> proFetchEmpQ() throws Exception, SpartanBusinessValidationFailedException,
			SpartanDataNotFoundException, SpartanIncorrectDataException, SpartanPersistenceException {
		ResponseBean responseBean = new ResponseBean();
		HttpStatus httpStatus = HttpStatus.CREATED;
		CaseDto _ruleOutput = fetchempq.proFetchEmpQ();
		responseBean.add("success", true);
		responseBean.add("message", "Successfully executed " );
		// The CaseDto is passed to add as returned, including when it is null.
		responseBean.add("data",_ruleOutput); 
		return new ResponseEntity<ResponseBean>(responseBean, httpStatus);
	}
}
