package com.test.app;

import com.athena.framework.server.helper.RuntimeLogInfoHelper;
import com.spartan.sprinkler.core.Sprinkler;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * Starts the REST server. The services, repositories and rules under com.test.app are found by
 * component scan; the two framework helpers every service autowires are made here.
 */
@SpringBootApplication
public class Application {

	public static void main(String[] args) {
		SpringApplication.run(Application.class, args);
	}

	/**
	 * Spring keeps one instance of this bean for the whole context, so every service that
	 * autowires it shares the same object.
	 */
	@Bean
	public RuntimeLogInfoHelper runtimeLogInfoHelper() {
		return new RuntimeLogInfoHelper();
	}

	/**
	 * Likewise a single shared instance.
	 */
	@Bean
	public Sprinkler sprinkler() {
		return new Sprinkler();
	}
}
