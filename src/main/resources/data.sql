INSERT IGNORE INTO tt_adventure_dic (dic_id, parent_id, dic_name, dic_value, remark) VALUES
(1000000000, 0, '角色', 'role', '角色模块'),
(1000000001, 1000000000, 'admin', 'admin', '管理员'),
(1000000002, 1000000000, 'member', 'member', '用户'),
(1000100000, 0, '权限', 'permission', '权限模块'),
(1000100001, 1000100000, '增加字典', 'dicPost', NULL),
(1000100002, 1000100000, '修改字典', 'dicUpdate', NULL),
(1000100003, 1000100000, '删除字典', 'dicDelete', NULL),
(1000100004, 1000100000, '查询字典', 'dicGet', NULL),
(1000100005, 1000100000, '新增新闻', 'reportPost', NULL),
(1000100006, 1000100000, '修改新闻', 'reportUpdate', NULL),
(1000100007, 1000100000, '删除新闻', 'reportDelete', NULL),
(1000100008, 1000100000, '查询新闻', 'reportGet', NULL),
(1000100009, 1000100000, '重设账户', 'userReset', NULL),
(1000100010, 1000100000, '个人信息', 'userInfo', NULL),
(1000100011, 1000100000, '推广收益', 'userSelectStatus', NULL),
(1000100012, 1000100000, '修改昵称', 'userUpdateNickName', NULL),
(1000100013, 1000100000, '会员列表', 'userGet', NULL),
(1000100014, 1000100000, '在线会员数', 'userCountNum', NULL),
(1000100015, 1000100000, '修改为V8等级', 'userUpdateRank', NULL),
(1000100016, 1000100000, '解密', 'userDecrypt', NULL),
(1000200000, 0, '配置', 'config', '配置模块'),
(1000200001, 1000200000, '0.05', 'V8', 'V8用户等级usdt伞下收益比例');

INSERT IGNORE INTO tt_adventure_permission (role_id, permission_id) VALUES
(1000000001, 1000100001), (1000000001, 1000100002), (1000000001, 1000100003), (1000000001, 1000100004),
(1000000001, 1000100005), (1000000001, 1000100006), (1000000001, 1000100007), (1000000001, 1000100008),
(1000000001, 1000100009), (1000000001, 1000100010), (1000000001, 1000100011), (1000000001, 1000100012),
(1000000001, 1000100013), (1000000001, 1000100014), (1000000001, 1000100015), (1000000001, 1000100016),
(1000000002, 1000100004), (1000000002, 1000100008), (1000000002, 1000100009), (1000000002, 1000100010),
(1000000002, 1000100011), (1000000002, 1000100012);

-- admin / admin123 (ASEUtil.encrypt with the key "adventure")
INSERT IGNORE INTO tt_adventure_admin (admin_id, admin_name, admin_pass, created_tm) VALUES
(1, 'admin', 'KZIlVP7hDay0vLel7o8Jag==', NOW());

-- root / root123, payment password 123456; new members register under its recommCode 000001
INSERT IGNORE INTO tt_adventure_user (user_id, user_name, nick_name, user_password, trans_passw, recomm_code,
  private_key, mnemonic_words, user_type, flag, ticket, created_tm, modified_tm) VALUES
(1, 'root', 'root', 'l0bG/jSrEQknrSgNqXONnA==', 'QrKxrFclEutbFOXHmKT/nA==', '000001',
 '0D6C5E2F8A4B4F1C9E3D7A6B5C4D3E2F0D6C5E2F8A4B4F1C9E3D7A6B5C4D3E2F',
 'hDJN1zOi23hQLUAELKAeSUhof4vHATF1WOROj6t0SZ03pL+PamzqSDbWS20GbYb/K3y9RYe2utCAKZsssLkKcV988QoK7Mov3ibS/9r1fAPFy/aDrfByYn3cnmTwQfgX',
 2, 1, 3, NOW(), NOW());

INSERT IGNORE INTO tt_adventure_role (role_id, user_id, type) VALUES
(1000000001, 1, '1'),
(1000000002, 1, '2');

INSERT IGNORE INTO tt_adventure_word (id, men_words) VALUES
(1, 'apple banana cherry dolphin eagle forest guitar honey iron jacket kitten lemon'),
(2, 'bridge candle desert engine falcon glacier harbor island jungle kettle lantern meadow'),
(3, 'needle orange pepper quartz rocket salmon tiger umbrella violin walnut yellow zebra'),
(4, 'anchor basket cactus dragon ember feather garden hammer igloo jigsaw koala ladder');
