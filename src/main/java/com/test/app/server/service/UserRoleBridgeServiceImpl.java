/*
 * Exposes user-role bridge records over HTTP under /UserRoleBridge. Each endpoint passes the
 * request body, path id or lookup key to the injected repository and wraps the outcome in a
 * ResponseBean with success, message and, for most calls, data. POST and PUT each have a
 * single-entity overload and a list overload on the same path, told apart by whether an isArray
 * header is present. Every endpoint except findAll catches a Spring TransactionException and
 * rethrows it as a SpartanTransactionException carrying its root cause. Any other exception leaves
 * the method unchanged.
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
import com.test.app.server.repository.UserRoleBridgeRepository;
import com.test.app.shared.authorization.UserRoleBridge;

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
 * Request scope gives each HTTP request its own controller instance. The class-based proxy lets
 * singleton beans hold one reference that resolves to the instance for the current request.
 */
@RestController
@Scope(proxyMode = ScopedProxyMode.TARGET_CLASS, value = "request")
@SourceCodeAuthorClass(createdBy = "app.developer", updatedBy = "", versionNumber = "1", comments = "Service for UserRoleBridge Transaction table", complexity = Complexity.MEDIUM)
@RequestMapping("/UserRoleBridge")
public class UserRoleBridgeServiceImpl extends UserRoleBridgeService {

    @Autowired
    private RuntimeLogInfoHelper runtimeLogInfoHelper;
    /**
     * Every endpoint in this class reads and writes through this repository, typed to
     * UserRoleBridge records.
     */
    @Autowired
    private UserRoleBridgeRepository<UserRoleBridge> userRoleBridgerepo;

    @Autowired
    private Sprinkler sprinkler;

    /*
     *
     * Below method is used for get all UserRole Data
     *
     */

    @Override
    @RequestMapping(value = "/findAll", method = RequestMethod.GET)
    public HttpEntity<ResponseBean> findAll() throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;

        // This serves GET /UserRoleBridge/findAll. It has no try block, so a TransactionException
        // from the repository leaves unwrapped, unlike the other endpoints.
        List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findAll();
        responseBean.add("success", true);
        responseBean.add("message", "Successfully retrived ");
        responseBean.add("data", lstuserrolebridge);

        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for save UserRole Data
     *
     */
    @Override
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json")
    public HttpEntity<ResponseBean> save(@RequestBody UserRoleBridge entity)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            // This overload takes requests without an isArray header. The entity is saved as bound
            // from the JSON body, and that same object is then placed under data.
            userRoleBridgerepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            responseBean.add("data", entity);
            httpStatus = HttpStatus.CREATED;
        } catch (TransactionException e) {
            // getRootCause returns null when the TransactionException has no nested cause, so in
            // that case the new exception carries no cause.
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for save Array of UserRole Data
     *
     */
    @Override
    @RequestMapping(method = RequestMethod.POST, consumes = "application/json", headers = {"isArray"})
    public HttpEntity<ResponseBean> save(@RequestBody List<UserRoleBridge> entity,
                                         @RequestHeader("isArray") boolean isCollection)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        // Requests that carry an isArray header are routed here, and the header's value must
        // convert to a boolean. It is the header's presence, not its value, that selects this
        // overload. For example, POST /UserRoleBridge with isArray: true and a three-element array
        // saves the whole list in one repository call and returns 201 with no data entry.
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.CREATED;
        try {
            userRoleBridgerepo.save(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully Created");
            httpStatus = HttpStatus.CREATED;

        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not save", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used for delete UserRole Data
     *
     */

    @Override
    @RequestMapping(value = "/{cid}", method = RequestMethod.DELETE, consumes = "application/json")
    public HttpEntity<ResponseBean> delete(@PathVariable("cid") String id)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        // DELETE /UserRoleBridge/{cid} binds the last path segment to id. Because of consumes, a
        // request whose Content-Type is not application/json is rejected before it reaches this
        // method, even though no body is read.
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            userRoleBridgerepo.delete(id);
            httpStatus = HttpStatus.OK;
            responseBean.add("success", true);
            responseBean.add("message", "Successfully deleted ");
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not delete", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);


    }

    /*
     *
     * Below method is used for update UserRole Data
     *
     */
    @Override
    @RequestMapping(method = RequestMethod.PUT, consumes = "application/json")
    public HttpEntity<ResponseBean> update(@RequestBody UserRoleBridge entity)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // After the update, the response carries only the primary key as a string, not the
            // entity. _getPrimarykey() must be non-null here, because a NullPointerException would
            // not be caught by the TransactionException handler.
            userRoleBridgerepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated ");

            responseBean.add("data", entity._getPrimarykey().toString());

        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }

        return new ResponseEntity<>(responseBean, httpStatus);


    }

    /*
     *
     * Below method is used for update Array of UserRole Data
     *
     */
    @Override
    @RequestMapping(method = RequestMethod.PUT, consumes = "application/json", headers = {"isArray"})
    public HttpEntity<ResponseBean> update(@RequestBody List<UserRoleBridge> entity,
                                           @RequestHeader("isArray") boolean isCollection)
            throws SpartanPersistenceException, SpartanTransactionException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // As with the list save, the isArray header selects this overload. The whole list goes
            // to the repository in one call, and the response holds only success and message.
            userRoleBridgerepo.update(entity);
            responseBean.add("success", true);
            responseBean.add("message", "Successfully updated entities");
            httpStatus = HttpStatus.OK;
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not update", e.getRootCause());
        }

        return new ResponseEntity<>(responseBean, httpStatus);
    }


    /*
     *
     * Below method is used find data by RoleId Data
     *
     */
    @Override
    @RequestMapping(value = "/findByRoleId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByRoleId(@RequestBody FindByBean findByBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // The lookup key comes from getFindKey() and is cast to String. A key that is not a
            // String throws ClassCastException, which the TransactionException handler does not
            // catch. The list is placed under data exactly as the repository returns it.
            List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findByRoleId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstuserrolebridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by UserId Data
     *
     */

    @Override
    @RequestMapping(value = "/findByUserId", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findByUserId(@RequestBody FindByBean findByBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This follows the same flow as findByRoleId; only the repository finder differs. If
            // the finder returns an empty list, success is still reported as true.
            List<UserRoleBridge> lstuserrolebridge = userRoleBridgerepo.findByUserId((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", lstuserrolebridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }

    /*
     *
     * Below method is used find data by Id
     *
     */

    @Override
    @RequestMapping(value = "/findById", method = RequestMethod.POST)
    public HttpEntity<ResponseBean> findById(@RequestBody FindByBean findByBean)
            throws SpartanPersistenceException, Exception {
        ResponseBean responseBean = new ResponseBean();
        HttpStatus httpStatus = HttpStatus.OK;
        try {
            // This returns a single record rather than a list. Success is set to true without
            // looking at what findById returned.
            UserRoleBridge userRoleBridge = userRoleBridgerepo.findById((String) findByBean.getFindKey());
            responseBean.add("success", true);
            responseBean.add("message", "Successfully retrived ");
            responseBean.add("data", userRoleBridge);
        } catch (TransactionException e) {
            throw new SpartanTransactionException("can not find ID", e.getRootCause());
        }
        return new ResponseEntity<>(responseBean, httpStatus);
    }
}
