CREATE TABLE IF NOT EXISTS tt_adventure_admin (
  admin_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  admin_name VARCHAR(64) NOT NULL UNIQUE,
  admin_pass VARCHAR(255) NOT NULL,
  created_tm DATETIME(3)
);

CREATE TABLE IF NOT EXISTS tt_adventure_dic (
  dic_id INT NOT NULL PRIMARY KEY,
  parent_id INT NOT NULL,
  dic_name VARCHAR(255),
  dic_value VARCHAR(255),
  remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS tt_adventure_permission (
  permission_id INT NOT NULL,
  role_id INT NOT NULL,
  PRIMARY KEY (role_id, permission_id)
);

CREATE TABLE IF NOT EXISTS tt_adventure_role (
  role_id INT NOT NULL,
  user_id BIGINT NOT NULL,
  type VARCHAR(8) NOT NULL,
  PRIMARY KEY (user_id, type, role_id)
);

CREATE TABLE IF NOT EXISTS tt_adventure_report (
  report_id BIGINT NOT NULL PRIMARY KEY,
  zh_title VARCHAR(255),
  en_title VARCHAR(255),
  ja_title VARCHAR(255),
  kr_title VARCHAR(255),
  zh_content VARCHAR(64),
  en_content VARCHAR(64),
  ja_content VARCHAR(64),
  kr_content VARCHAR(64),
  created_tm DATETIME(3),
  modified_tm DATETIME(3)
);

CREATE TABLE IF NOT EXISTS tt_adventure_user (
  user_id INT NOT NULL PRIMARY KEY,
  user_name VARCHAR(64) NOT NULL UNIQUE,
  nick_name VARCHAR(64),
  user_password VARCHAR(255),
  trans_passw VARCHAR(255),
  parent_code VARCHAR(16),
  recomm_code VARCHAR(16),
  private_key VARCHAR(128),
  mnemonic_words VARCHAR(255),
  user_rank INT DEFAULT 0,
  user_type INT DEFAULT 0,
  flag INT DEFAULT 0,
  recomm_num INT DEFAULT 0,
  recomm_true INT DEFAULT 0,
  lucky_star INT DEFAULT 0,
  lucky_value INT DEFAULT 0,
  valid_lucky INT DEFAULT 0,
  usdt_num DOUBLE DEFAULT 0,
  ticket INT DEFAULT 0,
  count_lucky INT DEFAULT 0,
  count_usdt DOUBLE DEFAULT 0,
  fly_num DOUBLE DEFAULT 0,
  release_lucky INT DEFAULT 0,
  created_tm DATETIME(3),
  modified_tm DATETIME(3)
);

CREATE TABLE IF NOT EXISTS tt_adventure_word (
  id INT NOT NULL PRIMARY KEY,
  men_words VARCHAR(255) NOT NULL
);
