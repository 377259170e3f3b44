/*
 * Shiro realm that authenticates and authorizes requests carrying a JWTToken. JWTUtil.getUsername
 * reads a name from the token in the form name=type, where type 1 means an admin and type 2 a
 * user. Manager beans are fetched from ApplicationContextUtils by name on each call.
 * Authentication only checks that the account exists and returns the JWT itself as both principal
 * and credentials. Authorization turns the principal back into the JWT, finds the account id and
 * loads roles by type and id. It then resolves role and permission ids through the dictionary
 * table into role names and permission strings.
 */
package com.example.adventure.shiro;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.AdminManager;
import com.example.adventure.manager.DicManager;
import com.example.adventure.manager.PermissionManager;
import com.example.adventure.manager.RoleManager;
import com.example.adventure.manager.UserManager;
import com.example.adventure.pojo.Admin;
import com.example.adventure.pojo.Dic;
import com.example.adventure.pojo.Permission;
import com.example.adventure.pojo.Role;
import com.example.adventure.pojo.User;
import com.example.adventure.util.ApplicationContextUtils;
import com.example.adventure.util.JWTUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.AuthenticationInfo;
import org.apache.shiro.authc.AuthenticationToken;
import org.apache.shiro.authc.SimpleAuthenticationInfo;
import org.apache.shiro.authc.UnknownAccountException;
import org.apache.shiro.authz.AuthorizationInfo;
import org.apache.shiro.authz.SimpleAuthorizationInfo;
import org.apache.shiro.realm.AuthorizingRealm;
import org.apache.shiro.subject.PrincipalCollection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于JWT的认证与授权Realm
 */
public class MyShiroRealm extends AuthorizingRealm {//CustomRealm

    private static final Logger logger = LoggerFactory.getLogger(MyShiroRealm.class);

    /**
     * 根据JWT中的用户名和类型查找账户，并返回认证信息
     */
    @Override
    protected AuthenticationInfo doGetAuthenticationInfo(AuthenticationToken token) throws AuthenticationException {

        System.out.println("doGetAuthenticationInfo:" + token);
        // The credentials hold the JWT as a String.
        String jwt = (String) token.getCredentials();

        String usernameWithType = JWTUtil.getUsername(jwt);//userName=type:admin-=1,user-=2
        // For "alice=2", index 0 gives "alice" and index 1 gives "2". A value without "=" has no
        // index 1, so the second split throws ArrayIndexOutOfBoundsException.
        String username = usernameWithType.split("=")[0];
        String type = usernameWithType.split("=")[1];
        JSONObject jsonObject = new JSONObject();

        if ("1".equals(type)) {

            // The bean names adminManagerImpl and userManagerImpl must match the beans registered
            // in the application context, or getBean fails.
            AdminManager adminManager = (AdminManager) ApplicationContextUtils.getBean("adminManagerImpl");
            jsonObject.put("adminName", username);
            List<Admin> adminList = adminManager.select(jsonObject);
            if (adminList.size() == 0) {
                throw new UnknownAccountException("无此用户名！");
            }

        } else if ("2".equals(type)) {

            UserManager userManager = (UserManager) ApplicationContextUtils.getBean("userManagerImpl");
            jsonObject.put("userName", username);
            List<User> userList = userManager.select(jsonObject);
            if (userList.size() == 0) {
                throw new UnknownAccountException("无此用户名！");
            }

        }

        //以JWT同时作为principal和credentials
        SimpleAuthenticationInfo info = new SimpleAuthenticationInfo(jwt, jwt, getName());
        //返回封装了用户信息的AuthenticationInfo实例，shiro会去校验返回的用户信息
        return info;

    }

    //获取当前登录用户的授权信息
    @Override
    protected AuthorizationInfo doGetAuthorizationInfo(PrincipalCollection principals) {

        //获取要用户信息（前端传过来的用户信息被封装在principals）
        String token = principals.toString();

        // The principal set in doGetAuthenticationInfo is the JWT, so its string form is decoded
        // and split the same way as during authentication.
        String usernameWithType = JWTUtil.getUsername(token);
        String username = usernameWithType.split("=")[0];
        String type = usernameWithType.split("=")[1];

        //获取用户所有的角色
        RoleManager roleManager = (RoleManager) ApplicationContextUtils.getBean("roleManagerImpl");

        Long id;
        JSONObject jsonObject = new JSONObject();
        JSONObject roleJsonobject = new JSONObject();
        if ("1".equals(type)) {

            AdminManager adminManager = (AdminManager) ApplicationContextUtils.getBean("adminManagerImpl");
            jsonObject.put("adminName", username);
            List<Admin> adminList = adminManager.select(jsonObject);
            if (adminList.size() == 0) {
                throw new UnknownAccountException("无此用户名！");
            }
            // Admin ids are Long and user ids Integer. Both go into the role query under userId
            // together with the type, so an admin and a user with the same numeric id are kept
            // apart by type.
            id = adminList.get(0).getAdminId();

            roleJsonobject.put("type", type);
            roleJsonobject.put("userId", id);

        } else if ("2".equals(type)) {

            UserManager userManager = (UserManager) ApplicationContextUtils.getBean("userManagerImpl");
            jsonObject.put("userName", username);
            List<User> userList = userManager.select(jsonObject);
            if (userList.size() == 0) {
                throw new UnknownAccountException("无此用户名！");
            }
            Integer userId = userList.get(0).getUserId();

            roleJsonobject.put("type", type);
            roleJsonobject.put("userId", userId);

        }

        List<Role> roleList = roleManager.select(roleJsonobject);

        //为当前用户设置角色和权限
        SimpleAuthorizationInfo authorizationInfo = new SimpleAuthorizationInfo();
        DicManager dicManager = (DicManager) ApplicationContextUtils.getBean("dicManagerImpl");
        PermissionManager permissionManager = (PermissionManager) ApplicationContextUtils.getBean("permissionManagerImpl");
        Set<String> permissions = new HashSet<String>();
        // Each role id doubles as a dictionary id, and that row's dicName becomes the role name. A
        // role with no dictionary row is skipped along with all of its permissions.
        for (Role role : roleList) {

            JSONObject dicRole = new JSONObject();
            dicRole.put("dicId", role.getRoleId());
            List<Dic> dicList = dicManager.select(dicRole);
            if (dicList.size() == 0) {
                continue;
            }
            authorizationInfo.addRole(dicList.get(0).getDicName());

            JSONObject permissionJsonobject = new JSONObject();
            permissionJsonobject.put("roleId", role.getRoleId());
            List<Permission> permissionList = permissionManager.select(permissionJsonobject);
            // Permission ids are likewise looked up in the dictionary, using dicValue as the
            // permission string. The shared HashSet collapses duplicates granted by several roles.
            for (Permission permission : permissionList) {
                JSONObject dicPermission = new JSONObject();
                dicPermission.put("dicId", permission.getPermissionId());
                List<Dic> dicPeList = dicManager.select(dicPermission);
                if (dicPeList.size() == 0) {
                    continue;
                }
                permissions.add(dicPeList.get(0).getDicValue());
            }
        }

        System.out.println("MyShiroRealm的doGetAuthorizationInfo授权方法执行");
        authorizationInfo.setStringPermissions(permissions);
        return authorizationInfo;

    }

    //只处理JWTToken
    @Override
    public boolean supports(AuthenticationToken token) {
        // Shiro passes an authentication token to this realm only when this returns true, so
        // doGetAuthenticationInfo sees only JWTToken instances.
        return token instanceof JWTToken;
    }
}
