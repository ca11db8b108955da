/*
 * Holds a base URL and two relative request paths as string constants.
 */
package program.com.juvenile.entity;

public class ApiConfig {
    public static final String baseUrl = "http://advert.example/m/";
    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryConfigByKey ="api/queryConfigByKey";
}
